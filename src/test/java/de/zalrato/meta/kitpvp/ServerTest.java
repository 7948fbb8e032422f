package de.zalrato.meta.kitpvp;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;

import standin.StandInServer;

/**
 * Starts the stand-in server with EffectLib and KitPvP, as the README's start command does, on a clean
 * plugins/ folder, and drives it with console verbs.
 */
public abstract class ServerTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected StandInServer server;
    /** What the server printed while it started. */
    protected String startup;

    @Before
    public void start() throws Exception {
        delete(new File("plugins"));
        StandInServer.out = new PrintStream(printed, true, "UTF-8");
        server = StandInServer.start();
        startup = run();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Stops the server and starts a new one on the same plugins/ folder. */
    protected void restart() throws Exception {
        server.stop();
        server = StandInServer.start();
    }

    /** Runs the console verbs and returns what the server printed since the last run. */
    protected String run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
        String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        printed.reset();
        return text;
    }

    /** Joins the player as an operator and gives him the kit of the menu's icon in that slot. */
    protected String kit(String player, int slot) {
        return run("join " + player, "op " + player, "cmd " + player + " helden", "click " + player + " " + slot);
    }

    /** How often the part stands in the text. */
    protected static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    /** The id of the first entity of that type whose spawn the text shows. */
    protected static String id(String text, String type) {
        Matcher m = Pattern.compile("\\[spawn " + type + " #(\\d+)").matcher(text);
        assertTrue(text, m.find());
        return m.group(1);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
