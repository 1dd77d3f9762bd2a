/*
 * An ad action that is also told when it is dismissed.
 */
package velmetro;

public interface CloseableAdAction extends AdAction {
    void onDismiss();
}
