/*
 * Launches a single-file Java program from stubs/ with the running JVM's java launcher and returns
 * the process once its first output line contains "listening". The caller owns the returned
 * process and must destroy it.
 */
package com.selrivik.environ;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts a stand-in from stubs/ as its README says, and waits until it listens.
 */
public final class Stubs {
    private Stubs() {
    }

    public static Process start(String file, String... args) throws IOException {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "stubs/" + file));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Output and errors are merged, so an error line printed at startup also arrives here.
        // readLine blocks until a line arrives, and gives null if the program exits without
        // printing one.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.contains("listening")) {
            process.destroy();
            throw new IOException(file + " did not start: " + line);
        }
        return process;
    }
}
