/*
 * Feeds the route list: the route names are read from a string array resource once, at
 * construction, and each row shows the route's flag and name. A tap calls onPick with that row's
 * route name.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppCore;
import com.belnodor.proxy.vpn.R;
import com.belnodor.proxy.vpn.RoutesActivity;
import functions.Callback1;

/**
 * The routes of R.array.available_routes, each with its flag; a tap hands the route's name to the
 * click handler.
 */
public final class RoutesAdapter extends BaseAdapter {
    public final String[] routes;
    public final Callback1 onPick;

    public RoutesAdapter(RoutesActivity activity, Callback1 onPick) {
        this.routes = activity.getResources().getStringArray(R.array.available_routes);
        this.onPick = onPick;
    }

    @Override
    public final int getCount() {
        return this.routes.length;
    }

    @Override
    public final Object getItem(int position) {
        return this.routes[position];
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so three routes get ids 0, 1 and 2.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
        String route = this.routes[position];
        ((ImageView) row.findViewById(R.id.routeFlag)).setImageResource(AppCore.getFlagResId(route));
        ((TextView) row.findViewById(R.id.routeName)).setText(route);
        // The listener is set again on every bind, so a recycled row taps the route it now shows,
        // not the one it was first made for.
        row.setOnClickListener(v -> this.onPick.invoke(route));
        return row;
    }
}
