/*
 * Three text hooks: two fields, three fields, or a single result string.
 */
package address.view;

public interface TextCallback {
    void onTwoTextResult(String newTitle, String newHegiht);

    void onThreeTextResult(String newTitle, String newWeight, String newHegiht);

    void onSingleTextResult(String result);
}
