package velmetro;

/**
 * Stand-in for GreedyGame's base of the holders of a mediated ad: the adapter parameters and the
 * holder's kind.
 */
public abstract class BaseAdHolder {
    public final MediationConfig.Params params;
    public final int kind;

    public BaseAdHolder(MediationConfig.Params params, int kind) {
        this.params = params;
        this.kind = kind;
    }
}
