// Stand-in for the proxy engine's watched child process (used only by StartupLambda case 3).
package service;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class GuardedProcess {
    public final Process process;

    public GuardedProcess(Process process) {
        this.process = process;
    }

    // Copies the stream's lines to the log at the tag's priority, on its own thread, until the stream ends.
    public static void pipe(GuardedProcess guardedProcess, InputStream stream, StreamTag tag) {
        Thread thread = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Log.println(tag.priority, "GuardedProcess", line);
                }
            } catch (IOException ignored) {
                // The process closed the stream.
            }
        }, "GuardedProcess-" + tag);
        thread.setDaemon(true);
        thread.start();
    }
}
