package clipboard;

import android.content.ClipboardManager;

/**
 * Told when the clipboard's content changes.
 */
public abstract class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
