/*
 * Single callback receiving the picked Date and the View it came from.
 */
package listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
