/*
 * Adapts BaseAdHolder to a constructor taking only params, always passing 0 as the second
 * argument.
 */
package velmetro;

public abstract class AbstractAdHolder extends BaseAdHolder {
    public AbstractAdHolder(MediationConfig.Params params) {
        super(params, 0);
    }
}
