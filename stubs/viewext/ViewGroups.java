package viewext;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for GreedyGame's view helper: a group's child at an index, or null.
 */
public final class ViewGroups {
    public static View childAt(ViewGroup group, int index) {
        return group.getChildAt(index);
    }
}
