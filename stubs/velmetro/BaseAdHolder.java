package velmetro;

/**
 * Stand-in for GreedyGame's base of the holders of a mediated ad, made from the adapter parameters
 * and the holder's kind.
 */
public abstract class BaseAdHolder {
    public BaseAdHolder(MediationConfig.Params params, int kind) {
    }
}
