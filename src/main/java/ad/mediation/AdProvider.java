/*
 * Supplies a mediated ad; MediatedAdScreen fetches one from its registry by session id.
 */
package ad.mediation;

public interface AdProvider {
   MediatedAd<?> getAd();
}
