/*
 * Reports a region choice by level and index; it has no default, so implementers must handle it.
 */
package callback;

public interface RegionSelectListener {
    void onRegionSelected(int level, int index);
}
