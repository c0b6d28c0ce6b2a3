/*
 * Single callback receiving the index of the selected picker item.
 */
package picker;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
