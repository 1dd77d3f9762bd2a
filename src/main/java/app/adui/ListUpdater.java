package app.adui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class ListUpdater implements Observer<Object> {
    public final LocalAdAdapter owner;

    public ListUpdater(LocalAdAdapter localAdAdapter) {
        this.owner = localAdAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        LocalAdAdapter localAdAdapter = this.owner;
        List list = (List) obj;
        // A null owner fails here, before items is replaced.
        Objects.requireNonNull(localAdAdapter);
        // Copying means later changes to the emitted list don't reach the adapter.
        localAdAdapter.items = new ArrayList(list);
        int size = list.size();
        localAdAdapter.notifyItemRangeChanged(0, size);
    }
}
