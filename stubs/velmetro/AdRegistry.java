package velmetro;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for GreedyGame's registry of running mediations and of the providers of mediated ads,
 * both keyed by session id.
 */
public final class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();
    public static final AdRegistry companion = instance;

    public final ConcurrentHashMap<String, MediationBase> mediations = new ConcurrentHashMap<>();
    public final Map<String, PartnerAdProvider> providers = new ConcurrentHashMap<>();
}
