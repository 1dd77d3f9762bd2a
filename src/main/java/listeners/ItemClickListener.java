package listeners;

import java.io.File;

/**
 * Told which saved file was tapped in a list.
 */
public interface ItemClickListener {
    void onItemClick(int position, File file);
}
