/*
 * Adapts the ad library's CommonAdModelListener callbacks to two Kotlin Function2 lambdas.
 * onLoadData forwards its AdDataModel and int to onLoadListener, and onFailedData forwards them to
 * onFailListener. Both return Unit.INSTANCE after the call. The listener holds no state beyond the
 * three final fields set in the constructor.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdModelListener implements CommonAdModelListener {
    /**
     * Picks a switch branch in both callbacks, but every branch makes the same call, so any int
     * value gives the same behavior.
     */
    public final int kind;
    public final Function2 onLoadListener;
    public final Function2 onFailListener;

    /**
     * The load lambda comes first, the fail lambda second and kind last; swapping the lambdas
     * would send failures to the load handler.
     */
    public AdModelListener(Function2 function2, Function2 function22, int i) {
        this.kind = i;
        this.onLoadListener = function2;
        this.onFailListener = function22;
    }

    @Override // com.selrabex.common.utilities.ads.CommonAdModelListener
    public final Unit onFailedData(AdDataModel adDataModel, int errorNo) {
        Function2 function2 = this.onFailListener;
        int flags = this.kind;
        switch (flags) {
            case 0:
                switch (flags) {
                    case 0:
                        function2.invoke(adDataModel, errorNo);
                        break;
                    default:
                        function2.invoke(adDataModel, errorNo);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (flags) {
                    case 0:
                        function2.invoke(adDataModel, errorNo);
                        break;
                    default:
                        function2.invoke(adDataModel, errorNo);
                        break;
                }
                return Unit.INSTANCE;
        }
    }

    @Override // com.selrabex.common.utilities.ads.CommonAdModelListener
    public final Unit onLoadData(AdDataModel adDataModel, int errorNo) {
        Function2 loadListener = this.onLoadListener;
        int flags = this.kind;
        switch (flags) {
            case 0:
                switch (flags) {
                    case 0:
                        loadListener.invoke(adDataModel, errorNo);
                        break;
                    default:
                        loadListener.invoke(adDataModel, errorNo);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (flags) {
                    case 0:
                        loadListener.invoke(adDataModel, errorNo);
                        break;
                    default:
                        loadListener.invoke(adDataModel, errorNo);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
