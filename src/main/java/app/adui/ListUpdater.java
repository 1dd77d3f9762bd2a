/*
 * Observer that replaces the LocalAdAdapter's item list with each new list it receives and
 * refreshes the rows.
 */
package app.adui;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class ListUpdater implements Observer<Object> {
    public final LocalAdAdapter owner;

    public ListUpdater(LocalAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // The list is copied, so later changes to the observed list do not reach the adapter until
        // the next change.
        owner.items = new ArrayList(list);
        // The value must be a List or the cast throws ClassCastException. Rows are refreshed from
        // index 0 across the new list's size.
        owner.notifyItemRangeChanged(0, list.size());
    }
}
