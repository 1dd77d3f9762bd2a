package ad.mediation;

/**
 * Base for an action on a host screen's mediated ad; subclasses put the work in perform.
 */
public abstract class AdBinding {
   public MediatedAdScreen host;
   public MediatedAd<?> mediatedAd;

   public AdBinding(MediatedAdScreen host, MediatedAd<?> mediatedAd) {
      this.host = host;
      this.mediatedAd = mediatedAd;
   }

   public abstract void perform();
}
