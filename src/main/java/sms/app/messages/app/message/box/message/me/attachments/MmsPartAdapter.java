/*
 * Binds the attachment parts of MMS messages into RecyclerView rows and splits them into two
 * layouts: images and videos get a Glide-loaded preview, while other parts get an icon, a name and
 * a size. For document-style parts, the bind step copies the part's bytes from the system MMS
 * provider into a Documents folder under the app's files directory. The copy is named o_<part id>
 * plus an extension chosen from the MIME type, and the size label is read from that copy. The
 * static handler methods react to taps and long presses and read the shared selection state: while
 * selectedMessage is non-empty, taps go to the selection callbacks instead of opening the part.
 * setMessageAndParts must supply the list before any row can appear.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.inflater.ViewInflater;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.blocklist.ConversationLongClickListener;
import sms.app.messages.app.message.box.message.me.dialogs.CancelClickListener;

public final class MmsPartAdapter extends RecyclerView.Adapter {

    /**
     * Host activity, used as the Context for resources, colors, dialogs, the content resolver and
     * the files directory, and for starting viewers.
     */
    private final Activity activity;
    /**
     * A non-empty list means selection mode, in which the tap handlers route to the selection
     * callbacks instead of opening parts; only its emptiness is read in this class.
     */
    private final ArrayList<Message> selectedMessage;
    /**
     * Called with the part when a media preview is tapped outside selection mode.
     */
    private final Function1<MmsPart, Unit> onMessagePartClick;
    /**
     * Receives long presses on document rows and taps on document rows in selection mode, together
     * with the row binding; the Boolean passed is always TRUE in this class.
     */
    private final Function3<MmsPart, AvatarRowBinding, Boolean, Unit> onMessagePartLongClick;
    /**
     * Receives long presses on media previews and taps on media previews in selection mode,
     * together with the preview image view; the Boolean passed is always TRUE in this class.
     */
    private final Function3<MmsPart, AppCompatImageView, Boolean, Unit> onMmsPartLongClick;
    /**
     * Ids of selected messages. Parts are matched by their message id, so all parts of one message
     * share one selection state.
     */
    private final ArrayList<Long> messagesIdSelectionList;
    private Message message;
    /**
     * Rows to show, one per part; starts empty, so the adapter shows nothing until
     * setMessageAndParts replaces it.
     */
    private ArrayList<MmsPart> imagesPartList;

    /**
     * The three callbacks arrive as project lambda types and are stored through casts to Kotlin
     * function types, so each must implement the matching FunctionN interface or the constructor
     * throws ClassCastException. The two selection lists are kept by reference, so changes the
     * caller makes to them show at the next bind.
     */
    public MmsPartAdapter(Activity activity, ArrayList messagesIdSelectionList, ArrayList selectedMessage, SwitchedLambda onMessagePartClick, SwitchFunction3 onMessagePartLongClick, SwitchFunction3 onMmsPartLongClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(messagesIdSelectionList, "messagesIdSelectionList");
        Intrinsics.checkNotNullParameter(selectedMessage, "selectedMessage");
        this.activity = activity;
        this.messagesIdSelectionList = messagesIdSelectionList;
        this.selectedMessage = selectedMessage;
        this.onMessagePartClick = (Function1) onMessagePartClick;
        this.onMessagePartLongClick = (Function3) onMessagePartLongClick;
        this.onMmsPartLongClick = (Function3) onMmsPartLongClick;
        this.imagesPartList = new ArrayList();
    }

    // Gives the listener classes of this package access to the private activity.
    public static final Activity getActivity(MmsPartAdapter mmsPartAdapter) {
        return mmsPartAdapter.activity;
    }

    /**
     * Reports a long press on an image or video preview by passing the part and its preview image
     * view to onMmsPartLongClick.
     */
    public static void onThumbnailLongClick(MmsPartAdapter mmsPartAdapter, MmsPart mmsPart, AvatarRowBinding avatarRowBinding) {
        Intrinsics.checkNotNullParameter(mmsPartAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mmsPart, "$imgPartsData");
        Intrinsics.checkNotNullParameter(avatarRowBinding, "$this_with");
        Function3 function3 = mmsPartAdapter.onMmsPartLongClick;
        ShapeableImageView shapeableImageView = avatarRowBinding.photo;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivThumbnail");
        function3.invoke(mmsPart, shapeableImageView, Boolean.TRUE);
    }

    public static void openAttachment(MmsPartAdapter mmsPartAdapter, MmsPart mmsPart, MmsPartViewHolder mmsPartViewHolder, String str, String str2) {
        Intrinsics.checkNotNullParameter(mmsPartAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mmsPart, "$imgPartsData");
        Intrinsics.checkNotNullParameter(mmsPartViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(str, "$attachmentPath");
        Intrinsics.checkNotNullParameter(str2, "$extension");
        // 1 is the value of Intent.FLAG_GRANT_READ_URI_PERMISSION; it is passed to addFlags below
        // so the receiving viewer may read the content URI.
        int i = 1;
        // In selection mode the tap toggles this part through the long-click callback instead of
        // opening it, and the file check is skipped.
        if (!mmsPartAdapter.selectedMessage.isEmpty()) {
            mmsPartAdapter.onMessagePartLongClick.invoke(mmsPart, mmsPartViewHolder.getBinding(), Boolean.TRUE);
        } else if (new File(str).exists()) {
            try {
                // Bind chooses .apk only for the exact type binary/octet-stream; such files are
                // not launched, only offered for saving.
                if (Intrinsics.areEqual(str2, ".apk")) {
                    mmsPartAdapter.showSaveAttachmentDialog(str, mmsPart);
                } else {
                    Context context = mmsPartAdapter.activity;
                    StringBuilder sb = new StringBuilder();
                    sb.append(mmsPartAdapter.activity.getPackageName());
                    sb.append(".provider");
                    // The authority is the package name plus .provider. It must match a
                    // FileProvider declared for the app whose paths cover files/Documents, or
                    // getUriForFile throws and the catch below shows the not-supported toast.
                    Uri uriForFile = FileProvider.getUriForFile(context, sb.toString(), new File(str));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // HTML copies are opened as text/html; every other part keeps its stored MIME
                    // type.
                    if (Intrinsics.areEqual(str2, ".html")) {
                        intent.setDataAndType(uriForFile, "text/html");
                    } else {
                        intent.setDataAndType(uriForFile, mmsPart.getType());
                    }
                    intent.addFlags(i);
                    mmsPartAdapter.activity.startActivity(intent);
                }
            } catch (Exception unused) {
                Context context2 = mmsPartAdapter.activity;
                String string = context2.getResources().getString(R.string.file_not_supported);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.show(context2, string);
            }
        } else {
            Context context3 = mmsPartAdapter.activity;
            String string2 = context3.getResources().getString(R.string.file_is_processing);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ToastUtils.show(context3, string2);
        }
    }

    /**
     * Outside selection mode, a tap on a preview goes to onMessagePartClick with just the part. In
     * selection mode it is treated like a long press and toggles the part through
     * onMmsPartLongClick.
     */
    public static void onThumbnailClick(MmsPartAdapter mmsPartAdapter, MmsPart mmsPart, AvatarRowBinding avatarRowBinding) {
        Intrinsics.checkNotNullParameter(mmsPartAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mmsPart, "$imgPartsData");
        Intrinsics.checkNotNullParameter(avatarRowBinding, "$this_with");
        if (mmsPartAdapter.selectedMessage.isEmpty()) {
            mmsPartAdapter.onMessagePartClick.invoke(mmsPart);
        } else {
            Function3 function3 = mmsPartAdapter.onMmsPartLongClick;
            ShapeableImageView shapeableImageView = avatarRowBinding.photo;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivThumbnail");
            function3.invoke(mmsPart, shapeableImageView, Boolean.TRUE);
        }
    }

    /**
     * A long press on a document row always goes to onMessagePartLongClick with the holder's
     * binding, whether or not selection mode is active.
     */
    public static void onPartLongClick(MmsPartAdapter mmsPartAdapter, MmsPart mmsPart, MmsPartViewHolder mmsPartViewHolder) {
        Intrinsics.checkNotNullParameter(mmsPartAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mmsPart, "$imgPartsData");
        Intrinsics.checkNotNullParameter(mmsPartViewHolder, "$holder");
        mmsPartAdapter.onMessagePartLongClick.invoke(mmsPart, mmsPartViewHolder.getBinding(), Boolean.TRUE);
    }

    /**
     * Builds a themed confirmation dialog. The path and part go to DialogClickHandler for the Save
     * button, and Cancel gets its own listener. openAttachment calls it for .apk copies.
     */
    public final void showSaveAttachmentDialog(String str, MmsPart mmsPart) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.FontMyOptionDialogTheme);
        builder.setMessage(this.activity.getString(R.string.save_attachment_to_download));
        builder.setPositiveButton(this.activity.getString(R.string.button_save), new DialogClickHandler(this, str, mmsPart));
        builder.setNegativeButton(this.activity.getString(R.string.button_cancel), new CancelClickListener(2));
        builder.create().show();
    }

    /**
     * Colors a document row by selection, looking the id up in messagesIdSelectionList. A selected
     * row gets the selected tint with white title and subtitle; otherwise it gets the default tint
     * with dark title and subtitle colors. Both branches set all three views, so a recycled row
     * does not keep the look of its previous part.
     */
    public final void updateSelectionState(AvatarRowBinding avatarRowBinding, long j) {
        Intrinsics.checkNotNullParameter(avatarRowBinding, "binding");
        boolean contains = isSelected(j);
        MessagesTextView messagesTextView = avatarRowBinding.subtitle;
        MessagesTextView messagesTextView2 = avatarRowBinding.title;
        LinearLayoutCompat linearLayoutCompat = avatarRowBinding.textContainer;
        if (contains) {
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "attachmentLayout");
            com.facebook.appevents.ViewExtensions.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_selected), linearLayoutCompat);
            messagesTextView2.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
            messagesTextView.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
            return;
        }
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "attachmentLayout");
        com.facebook.appevents.ViewExtensions.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.messageDummyOut), linearLayoutCompat);
        messagesTextView2.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
        messagesTextView.setTextColor(ContextCompat.getColor(this.activity, R.color.contactSubtitle));
    }

    /**
     * Replaces the bound message and parts. The list is kept by reference and no notify call is
     * made here, so the caller must refresh the adapter afterwards; a null list would make
     * getItemCount throw.
     */
    public final void setMessageAndParts(Message message, ArrayList arrayList) {
        this.message = message;
        this.imagesPartList = arrayList;
    }

    public final boolean isMessageSelected(long messageId) {
        return isSelected(messageId);
    }

    /**
     * Boxing the id lets ArrayList.contains compare by Long.equals, so ids match by value; the
     * lookup is linear in the size of the selection.
     */
    public final boolean isSelected(long messageId) {
        return this.messagesIdSelectionList.contains(Long.valueOf(messageId));
    }

    @Override
    public final int getItemCount() {
        return this.imagesPartList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str2;
        String str3;
        MmsPartViewHolder mmsPartViewHolder = (MmsPartViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(mmsPartViewHolder, "holder");
        Object obj = this.imagesPartList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MmsPart mmsPart = (MmsPart) obj;
        AvatarRowBinding binding = mmsPartViewHolder.getBinding();
        // Image and video parts go to the preview branch at the end; the remaining parts are split
        // into vCards and documents.
        if (!StringUtils.contains(mmsPart.getType(), "video", false) && !StringUtils.contains(mmsPart.getType(), "image", false)) {
            // vCard parts get no visible content: both containers are hidden and the method
            // returns before any text or listener is set.
            if (StringUtils.contains(mmsPart.getType(), "text/x-vCard", false)) {
                LinearLayoutCompat linearLayoutCompat = binding.textContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "attachmentLayout");
                linearLayoutCompat.setVisibility(View.GONE);
                RelativeLayout relativeLayout = binding.trailingRow;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "imageViewLay");
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            // Document rows apply their selection colors first, then show the text container and
            // hide the preview container.
            updateSelectionState(mmsPartViewHolder.getBinding(), mmsPart.getMessageId());
            RelativeLayout relativeLayout2 = binding.trailingRow;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "imageViewLay");
            relativeLayout2.setVisibility(View.GONE);
            LinearLayoutCompat linearLayoutCompat2 = binding.textContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "attachmentLayout");
            linearLayoutCompat2.setVisibility(View.VISIBLE);
            // Picks the extension of the local copy from the MIME type; the tests run in order and
            // the first match wins. For example, application/vnd.ms-excel gives .xls, and an
            // unlisted type such as audio/amr falls through to .text. .apk and .html need an exact
            // type match, while the other tests look for a contained substring.
            if (!StringUtils.contains(mmsPart.getType(), "application/text", false)) {
                if (StringUtils.contains(mmsPart.getType(), "application/pdf", false)) {
                    str2 = ".pdf";
                } else if (StringUtils.contains(mmsPart.getType(), "application/msword", false) || StringUtils.contains(mmsPart.getType(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                    str2 = ".doc";
                } else if (StringUtils.contains(mmsPart.getType(), "application/vnd.ms-powerpoint", false) || StringUtils.contains(mmsPart.getType(), "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                    str2 = ".ppt";
                } else if (StringUtils.contains(mmsPart.getType(), "application/vnd.ms-excel", false) || StringUtils.contains(mmsPart.getType(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                    str2 = ".xls";
                } else if (Intrinsics.areEqual(mmsPart.getType(), "binary/octet-stream")) {
                    str2 = ".apk";
                } else if (Intrinsics.areEqual(mmsPart.getType(), "application/html")) {
                    str2 = ".html";
                } else {
                    str2 = ".text";
                }
            } else {
                str2 = ".text";
            }
            // Chooses the row icon with the same kinds of tests; any type that matches none of
            // them gets the text icon.
            String type = mmsPart.getType();
            AppCompatImageView appCompatImageView = binding.thumbnail;
            if (StringUtils.contains(type, "application/text", false)) {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_text);
            } else if (StringUtils.contains(mmsPart.getType(), "application/pdf", false)) {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_pdf);
            } else if (StringUtils.contains(mmsPart.getType(), "application/msword", false) || StringUtils.contains(mmsPart.getType(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_doc);
            } else if (StringUtils.contains(mmsPart.getType(), "application/vnd.ms-powerpoint", false) || StringUtils.contains(mmsPart.getType(), "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_ppt);
            } else if (StringUtils.contains(mmsPart.getType(), "application/vnd.ms-excel", false) || StringUtils.contains(mmsPart.getType(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_xlc);
            } else if (Intrinsics.areEqual(mmsPart.getType(), "binary/octet-stream")) {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_apk);
            } else if (StringUtils.contains(mmsPart.getType(), "application/html", false)) {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_html);
            } else {
                appCompatImageView.setImageResource(R.drawable.ic_attachment_text);
            }
            // The copy path is <filesDir>/Documents/o_<part id><ext>, so part 42 of type
            // application/pdf maps to .../Documents/o_42.pdf. The same path is reused for the size
            // label and the tap handler, and a copy made once is found on later binds without
            // reading the provider again.
            String attachmentPath = this.activity.getFilesDir() + "/Documents/o_" + mmsPart.getId() + str2;
            if (!new File(attachmentPath).exists()) {
                // The path contains directory separators, so getParentFile returns the Documents
                // folder here, and mkdirs creates that folder on first use.
                File parentFile = new File(attachmentPath).getParentFile();
                Boolean parentExists;
                if (parentFile != null) {
                    parentExists = parentFile.exists();
                } else {
                    parentExists = null;
                }
                Intrinsics.checkNotNull(parentExists);
                if (!parentExists) {
                    File parentDir = new File(attachmentPath).getParentFile();
                    if (parentDir != null) {
                        parentDir.mkdirs();
                    }
                }
                if (!new File(attachmentPath).exists()) {
                    str3 = String.valueOf(mmsPart.getId());
                    // Copy the MMS part into app storage so it can be opened and sized.
                    try {
                        // The part is read from the system MMS provider by its id. Any IOException
                        // is logged and swallowed, and the file of a failed copy is removed, so
                        // then no size is shown.
                        Uri parse = Uri.parse("content://mms/part/" + str3);
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            // openInputStream may return null. The checkNotNull in the loop then
                            // throws NullPointerException, which is not an IOException, so it
                            // reaches the outer catch, and that catch also deletes the partial
                            // file.
                            inputStream = this.activity.getContentResolver().openInputStream(parse);
                            fileOutputStream = new FileOutputStream(attachmentPath);
                            // Copies in 1024-byte chunks until read returns -1 at end of stream; a
                            // return of 0 also stops the loop.
                            byte[] bArr = new byte[1024];
                            while (true) {
                                Intrinsics.checkNotNull(inputStream);
                                int read = inputStream.read(bArr);
                                if (read <= 0) {
                                    break;
                                } else {
                                    fileOutputStream.write(bArr, 0, read);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("Data", "getMmsImage: " + e.getMessage());
                            new File(attachmentPath).delete();
                        } finally {
                            try {
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        new File(attachmentPath).delete();
                    }
                }
            }
            // The size label is built from the copy's length with integer division, so values are
            // truncated: 5,000 bytes shows as 4 KB, 3,000,000 bytes as 2 MB, and exactly 1024
            // bytes still as 1024 B. The ##.## pattern adds no decimals because an integer is
            // formatted.
            if (new File(attachmentPath).exists()) {
                int parseInt = Integer.parseInt(String.valueOf(new File(attachmentPath).length()));
                int i6 = parseInt / 1024;
                int i7 = i6 / 1024;
                MessagesTextView messagesTextView = binding.subtitle;
                if (parseInt <= 1024) {
                    messagesTextView.setText(new DecimalFormat("##.##").format(Integer.valueOf(parseInt)) + " B");
                } else if (i6 <= 1024) {
                    messagesTextView.setText(new DecimalFormat("##.##").format(Integer.valueOf(i6)) + " KB");
                } else {
                    messagesTextView.setText(new DecimalFormat("##.##").format(Integer.valueOf(i7)) + " MB");
                }
            }
            // Both listeners are attached again on each bind so they capture this row's part,
            // holder, path and extension rather than those of the row's previous use.
            binding.getRootLayout().setOnLongClickListener(new ConversationLongClickListener(this, mmsPart, mmsPartViewHolder, 3));
            binding.getRootLayout().setOnClickListener(new AttachmentClickListener(this, mmsPart, mmsPartViewHolder, attachmentPath, str2));
            binding.title.setText(mmsPart.getName());
        } else {
            // Media rows mark selection with a color filter over the preview instead of a
            // background tint; clearing the filter for unselected parts resets recycled rows.
            if (isSelected(mmsPart.getMessageId())) {
                binding.photo.setColorFilter(ContextCompat.getColor(this.activity, R.color.mms_body_selected));
            } else {
                binding.photo.setColorFilter(null);
            }
            AppCompatImageView appCompatImageView2 = binding.menuIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "video");
            String type = mmsPart.getType();
            // The video badge is shown only for types that start with video/, so image parts leave
            // it hidden.
            com.facebook.appevents.ViewExtensions.setVisible(appCompatImageView2, type != null && type.startsWith("video/"), 8);
            RelativeLayout relativeLayout3 = binding.trailingRow;
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "imageViewLay");
            relativeLayout3.setVisibility(View.VISIBLE);
            LinearLayoutCompat linearLayoutCompat3 = binding.textContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "attachmentLayout");
            linearLayoutCompat3.setVisibility(View.GONE);
            ShapeableImageView shapeableImageView = binding.photo;
            Uri uri = mmsPart.getUri();
            // Glide loads the part's content URI directly, so media parts get no local copy.
            // into() also replaces any earlier request on the same view when the row is recycled.
            Glide.with(shapeableImageView).as(Drawable.class).load(uri).into(shapeableImageView);
            binding.getRootLayout().setOnClickListener(new SwitchClickListener(this, mmsPart, binding, 1));
            binding.getRootLayout().setOnLongClickListener(new ConversationLongClickListener(this, mmsPart, binding, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, R.layout.mms_preview_list_item, viewGroup, false);
        // i2 tracks the id currently being looked up, so when a child is missing the exception
        // names the first absent view. Each lookup must succeed before the next one runs.
        int i2 = R.id.attachmentIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.attachmentIcon, view);
        if (appCompatImageView != null) {
            i2 = R.id.attachmentLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.attachmentLayout, view);
            if (linearLayoutCompat != null) {
                i2 = R.id.attachmentName;
                MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(R.id.attachmentName, view);
                if (messagesTextView != null) {
                    i2 = R.id.attachmentSize;
                    MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(R.id.attachmentSize, view);
                    if (messagesTextView2 != null) {
                        i2 = R.id.imageViewLay;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.imageViewLay, view);
                        if (relativeLayout != null) {
                            i2 = R.id.iv_thumbnail;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_thumbnail, view);
                            if (shapeableImageView != null) {
                                i2 = R.id.video;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.video, view);
                                if (appCompatImageView2 != null) {
                                    // All seven children were found, so the binding is built with
                                    // the root cast to FrameLayout and the holder wraps it; a
                                    // layout with a different root type would throw
                                    // ClassCastException here.
                                    return new MmsPartViewHolder(new AvatarRowBinding((FrameLayout) view, appCompatImageView, linearLayoutCompat, messagesTextView, messagesTextView2, relativeLayout, shapeableImageView, appCompatImageView2));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries the resource name of the id
        // held in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
