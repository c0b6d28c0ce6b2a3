/*
 * Reports the list position of the chosen express option; usable as a lambda.
 */
package callback;

public interface ExpressSelectListener {
    void onExpressSelected(int position);
}
