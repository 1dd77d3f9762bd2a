/*
 * Holds a partner's ad object together with its native asset and partner. The constructor rejects
 * a null asset or partner with a NullPointerException naming the argument, while value may be
 * null.
 */
package ad.mediation;

import java.util.Objects;


import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Partner;

public final class MediatedAd<T> {

   public final T value;
   public final NativeMediatedAsset asset;
   public final Partner partner;

   public MediatedAd(T value, NativeMediatedAsset nativeMediatedAsset, Partner partner) {
      Objects.requireNonNull(nativeMediatedAsset, "nativeMediatedAsset");
      Objects.requireNonNull(partner, "partner");
      this.value = value;
      this.asset = nativeMediatedAsset;
      this.partner = partner;
   }
}
