package velmetro;

/**
 * Stand-in for the table that the compiled GreedyGame code switches on: for each AdProvider, by
 * ordinal, how its ad is shown (1 through its app-open loader, 2 to 5 directly, 6 to 8 after
 * preparing its screen, 0 not at all).
 */
public final class AdProviderSwitchMaps {
    public static final class Mappings {
        public static final int[] $SwitchMap$velmetro$AdProvider = {1, 2, 3, 6, 0};
    }
}
