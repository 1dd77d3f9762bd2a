/*
 * Routes a view click either to the host's event listener or to the host's trackers, chosen by the
 * kind fixed at construction.
 */
package velmetro;

import android.view.View;

import ad.mediation.AdBinding;

public final class ClickDelegate implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public ClickDelegate(AdBinding binding, int kind) {
        this.kind = kind;
        this.owner = binding;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 notifies the host's listener, any other kind fires the trackers
        switch (this.kind) {
            case 0:
                // The owner must be a ListenerBinding when kind is 0 and a TrackerBinding
                // otherwise, or the cast throws ClassCastException.
                AdBinding binding = (ListenerBinding) this.owner;
                binding.host.getEventListener().onClicked();
                return;

            default:
                AdBinding binding2 = (TrackerBinding) this.owner;
                binding2.host.fireTrackers(true);
                return;
        }
    }
}
