/*
 * Every public print path ends in the private print method. That method takes the tag and minimum
 * level from a pending one-time override, or else from the current LogSettings; it then clears the
 * override, drops messages below the minimum, formats the text and writes it with one Log.println
 * call. printJson, printJsonString and printXml reformat their input and pass it to printDebug or
 * printError, so they follow the same tag and level rules. The override applies to whichever print
 * call on this instance runs next.
 */
package solrato.log.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * LogPrinter writing to android.util.Log. Messages are formatted with String.format when
 * arguments are given; JSON and XML are indented before they are written. A tag set with
 * withTagAndLevel applies to the next message only.
 */
public class DefaultLogPrinter implements LogPrinter {
    private static final String DEFAULT_TAG = "PRETTY_LOGGER";
    private static final int JSON_INDENT = 2;

    /**
     * init replaces this object, so a LogSettings obtained earlier from getSettings or init no
     * longer affects printing after that.
     */
    private LogSettings settings = new LogSettings(DEFAULT_TAG);
    private String oneTimeTag;
    /**
     * -1 means no one-time level. Any value of 0 or more replaces the settings level for the next
     * message only.
     */
    private int oneTimeLevel = -1;

    @Override
    public LogSettings init(String tag) {
        // A null tag falls back to PRETTY_LOGGER, so Log.println never receives a null default
        // tag.
        settings = new LogSettings(tag == null ? DEFAULT_TAG : tag);
        return settings;
    }

    @Override
    public LogSettings getSettings() {
        return settings;
    }

    @Override
    public LogPrinter withTagAndLevel(String tag, int level) {
        oneTimeTag = tag;
        oneTimeLevel = level;
        return this;
    }

    @Override
    public void printVerbose(String message, Object... args) {
        print(Log.VERBOSE, null, message, args);
    }

    @Override
    public void printDebug(String message, Object... args) {
        print(Log.DEBUG, null, message, args);
    }

    @Override
    public void printInfo(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    @Override
    public void printWarn(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    @Override
    public void printError(String message, Object... args) {
        print(Log.ERROR, null, message, args);
    }

    @Override
    public void printAssert(String message, Object... args) {
        print(Log.ASSERT, null, message, args);
    }

    @Override
    public void printWithLevel(int level, String tag, String message, Throwable throwable) {
        // A null tag leaves any tag already set by withTagAndLevel in place for this message.
        if (tag != null) {
            oneTimeTag = tag;
        }
        // Called without args, so the message is written as given and a % in it is never treated
        // as a format specifier.
        print(level, throwable, message);
    }

    @Override
    public void printWithThrowable(Throwable throwable, String message, Object... args) {
        print(Log.ERROR, throwable, message, args);
    }

    @Override
    public void printJson(Object json) {
        printJsonString(json == null ? null : json.toString());
    }

    @Override
    public void printJsonString(String json) {
        if (json == null || json.trim().isEmpty()) {
            printDebug("Empty/Null json content");
            return;
        }
        try {
            String trimmed = json.trim();
            // The first character picks the parser: { for an object, [ for an array. Anything else
            // is reported as invalid without parsing, and a parse failure ends in the same error
            // line.
            if (trimmed.startsWith("{")) {
                // The indented text goes to printDebug with no args, so a % inside the JSON never
                // reaches String.format.
                printDebug(new JSONObject(trimmed).toString(JSON_INDENT));
            } else if (trimmed.startsWith("[")) {
                printDebug(new JSONArray(trimmed).toString(JSON_INDENT));
            } else {
                printError("Invalid Json");
            }
        } catch (JSONException e) {
            printError("Invalid Json");
        }
    }

    @Override
    public void printXml(String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            printDebug("Empty/Null xml content");
            return;
        }
        try {
            Source input = new StreamSource(new StringReader(xml));
            StreamResult output = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(input, output);
            printDebug(output.getWriter().toString());
        } catch (TransformerException e) {
            printError("Invalid xml");
        }
    }

    @Override
    public void clearAdapters() {
        oneTimeTag = null;
        oneTimeLevel = -1;
    }

    private void print(int level, Throwable throwable, String message, Object... args) {
        String tag = oneTimeTag != null ? oneTimeTag : settings.getTag();
        int minimum = oneTimeLevel >= 0 ? oneTimeLevel : settings.getLevel();
        // Cleared before the level test, so an override is used up even when its message is
        // filtered out. For example, after withTagAndLevel("NET", Log.WARN), a printDebug is
        // dropped (DEBUG 3 < WARN 5), and the next print goes back to the settings tag and level.
        oneTimeTag = null;
        oneTimeLevel = -1;
        if (level < minimum) {
            return;
        }
        // String.format runs only when args are given, so a plain message containing % is written
        // unchanged, and a null message becomes the text "null". With args, a malformed format
        // string throws an IllegalFormatException from here.
        String text = message == null ? "null" : (args == null || args.length == 0 ? message : String.format(message, args));
        if (throwable != null) {
            // The trace joins the same text, so the message and its stack trace go out in one
            // Log.println call under one tag and level.
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(level, tag, text);
    }
}
