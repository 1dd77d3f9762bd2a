/*
 * On each click, builds a new d_dialog Dialog titled "Open Whatsapp" and shows it full-width over
 * a transparent window background. Cancel only dismisses the dialog, while OK calls Utils.OpenApp
 * with the package "com.whatsapp" and then dismisses it. The image view is left as the layout
 * defines it.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.WhatsappActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class WhatsappOpenAppDialog extends ThrottledClickListener {
    public final WhatsappActivity activity;
    public WhatsappOpenAppDialog(WhatsappActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.d_dialog);
        // show() comes before the window changes and the findViewById lookups. The lookups still
        // find the views because setContentView has already inflated them.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = dialog.findViewById(R.id.tv_quit_learning);
        title.setText("Open Whatsapp");
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch is requested first, and the dialog closes only after OpenApp returns.
                Utils.OpenApp(activity, "com.whatsapp");
                dialog.dismiss();
            }
        });
    }
}
