package app.adui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import y0.j;

public final class ListUpdater implements j {
    public final LocalAdAdapter owner;

    public ListUpdater(LocalAdAdapter localAdAdapter) {
        this.owner = localAdAdapter;
    }

    @Override // y0.j
    public final void a(Object obj) {
        LocalAdAdapter localAdAdapter = this.owner;
        List list = (List) obj;
        // A null owner fails here, before items is replaced.
        Objects.requireNonNull(localAdAdapter);
        // Copying means later changes to the emitted list don't reach the adapter.
        localAdAdapter.items = new ArrayList(list);
        int size = list.size();
        localAdAdapter.a.c(0, size);
    }
}
