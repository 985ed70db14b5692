/*
 * A single-method Java interface, so Kotlin callers can pass a lambda for it.
 */
package listener;

import android.view.View;

/** A tap on a list row: itemView is the row, view the view tapped, item the row's item. */
public interface OnItemClickListener {
    void onItemClick(View itemView, View view, Object item, int position);
}
