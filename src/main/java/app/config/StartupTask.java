package app.config;

import android.content.Context;

public final class StartupTask implements x4.b_2 {

    public final x4.d_2 container;
    public final Context context;

    public StartupTask(x4.d_2 container, Context context) {
        this.container = container;
        this.context = context;
    }

    /**
     * Settings passed here are ignored; only b starts any work.
     */
    @Override
    public final void a(x4.f_2 cfg) {
    }

    @Override
    public final void b(x4.a_2 component) {
        x4.d_2 remoteConfigHolder = container;
        // Combine both cache tasks, continue on the config executor, then notify the callback.
        d3.o_2 firstTask = remoteConfigHolder.d.b();
        d3.o_2 secondTask = remoteConfigHolder.e.b();
        // The continuation runs on the holder's executor only after both cache tasks finish;
        // ConfigCallback then receives that outcome.
        android.support.v4.media.session.a_2.p(new d3.o_2[]{firstTask, secondTask})
                .f(remoteConfigHolder.c, new c2.b_2(remoteConfigHolder, firstTask, secondTask, 4))
                .b(new ConfigCallback(remoteConfigHolder, context, 1));
    }
}
