/*
 * Reports the wheel's current item to its onItemSelectedListener when run; that listener must be
 * set before this runs.
 */
package solrato.view.pickerview.lib;

final class WheelItemSelectRunnable implements Runnable {
    final WheelView wheelView;

    WheelItemSelectRunnable(WheelView wheelview) {
        this.wheelView = wheelview;
    }

    @Override
    public final void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
