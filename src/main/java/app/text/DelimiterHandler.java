/*
 * Contract for one delimiter pair: its opening and closing characters, its minimum run length, how
 * runs are compared, and how matched commonmark Text nodes are processed.
 */
package app.text;

import org.commonmark.node.Text;

public interface DelimiterHandler {

    char getOpeningChar();

    char getClosingChar();

    void process(Text opener, Text closer, int delimitersUsed);

    int getMinLength();

    int compareRuns(DelimiterRun opener, DelimiterRun closer);

}
