/*
 * Static helpers with no shared state. One adds a varint size to three other sizes, and one joins
 * five parts into a string. Two load a string resource and check that it is not null, then either
 * show it as a toast or return it.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.protobuf.CodedOutputStream;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

/** Small helpers for resource strings, toasts, size sums and string building. */
public abstract class ResourceUtils {

    public static int sumSizes(int base, int a, int b, int c) {
        // computeUInt32SizeNoTag gives the varint byte length of base. For example, base 300 needs
        // two bytes, so sumSizes(300, 1, 2, 3) returns 2 + 6 = 8.
        return CodedOutputStream.computeUInt32SizeNoTag(base) + a + b + c;
    }

    public static String concatParts(String prefix, int num1, String mid, int num2, String suffix) {
        // For example, concatParts("id=", 3, "/", 7, ";") builds id=3/7;.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(num1);
        sb.append(mid);
        sb.append(num2);
        sb.append(suffix);
        return sb.toString();
    }

    public static void showResourceToast(HomeActivity context, int resId, String lhs, HomeActivity activity) {
        String str = context.getResources().getString(resId);
        // lhs is only the name reported if the string is null. The toast goes to activity, which
        // need not be the same object as context.
        Intrinsics.checkNotNullExpressionValue(str, lhs);
        ToastUtils.showToast(activity, str);
    }

    public static String getResourceString(MessagesBubbleActivity context, int resId, String lhs) {
        String str = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(str, lhs);
        return str;
    }
}
