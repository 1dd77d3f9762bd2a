package ad.mediation;

/**
 * Base for an action on a host screen's mediated ad; subclasses put the work in perform.
 */
public abstract class AdBinding {
   public MediatedAdScreen host;
   public MediatedAd<?> mediatedAd;
   public MediatedAdScreen screen;

   public AdBinding(MediatedAdScreen host, MediatedAd<?> mediatedAd) {
      this.host = host;
      this.mediatedAd = mediatedAd;
      this.screen = host;
   }

   public void perform() {
      show();
   }

   /** Shows the ad's screen; a binding that only shows overrides this instead of perform. */
   public void show() {
   }
}
