/*
 * Single-method listener that receives an int prompt type.
 */
package address.view;

public interface PromptListener {
    void onPromptResult(int promptType);
}
