/*
 * Reports the index of the tapped record type; usable as a lambda.
 */
package callback;

public interface RecordTypeListener {
    void onRecordTypeClick(int index);
}
