package layouts;

/**
 * Stand-in for GreedyGame's layouts of a native ad's screen.
 */
public enum TemplateType {
    MINI, CARD, EXPANSIVE
}
