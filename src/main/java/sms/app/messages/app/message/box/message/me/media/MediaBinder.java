/*
 * Fills one RecyclerView row with the media of an MMS part once its MIME type is known, as a
 * coroutine body that MediaTypeLoader launches on the main dispatcher. Image holders get the
 * part's URI loaded through Glide, as an animated GIF when the type is exactly "image/gif" and as
 * a bitmap otherwise, but only while the host activity is not destroyed. Video holders get a new
 * ExoPlayer attached to their player view, added to the host's shared player list and given a
 * progressive media source for the part's URI. Holders of any other type are left untouched.
 */
package sms.app.messages.app.message.box.message.me.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.OooOOOO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MediaBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final MmsPart $part;
    public final MediaHost $this_bindView;
    /**
     * The MIME type resolved by MediaTypeLoader, which may be null when the resolver reports none;
     * it only selects GIF or bitmap decoding.
     */
    public final String $type;
    public final RecyclerView.ViewHolder $viewHolder;
    
    public MediaBinder(RecyclerView.ViewHolder viewHolder, String cls, MediaHost mediaHost, MmsPart mmsPart, Continuation completion) {
        super(2, completion);
        this.$viewHolder = viewHolder;
        this.$type = cls;
        this.$this_bindView = mediaHost;
        this.$part = mmsPart;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance with the same captured holder, type, host and part for the given
        // continuation; the first argument is ignored.
        return new MediaBinder(this.$viewHolder, this.$type, this.$this_bindView, this.$part, completion);
    }
    
    @Override
    public final Object invoke(Object obj, Object completion) {
        // Creates a new instance for the completion and runs its body at once, with Unit as the
        // resumed value.
        return ((MediaBinder) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failure result, so an error passed in stops binding
        // before any view is touched.
        ResultUtils.throwOnFailure(obj);
        if (this.$viewHolder instanceof ImageViewHolder) {
            // areEqual accepts a null type, so null or any other type such as "image/png" takes
            // the bitmap branch below.
            if (Intrinsics.areEqual(this.$type, "image/gif")) {
                // Glide refuses requests for a destroyed activity, so the load is skipped once the
                // host activity has gone.
                if (!MediaHost.getActivity(this.$this_bindView).isDestroyed()) {
                    Glide.with(((ImageViewHolder) this.$viewHolder).getBinding().imageView.getContext()).asGif().load(this.$part.getUri()).into(((ImageViewHolder) this.$viewHolder).getBinding().imageView);
                }
            } else if (!MediaHost.getActivity(this.$this_bindView).isDestroyed()) {
                Glide.with(((ImageViewHolder) this.$viewHolder).getBinding().imageView.getContext()).asBitmap().load(this.$part.getUri()).into(((ImageViewHolder) this.$viewHolder).getBinding().imageView);
            }
        } else if (this.$viewHolder instanceof VideoViewHolder) {
            // A new bandwidth meter and player are built for every bind of a video row; nothing is
            // reused from an earlier bind of the same holder.
            DefaultBandwidthMeter bandwidthMeterVar = new DefaultBandwidthMeter.Builder(MediaHost.getActivity(this.$this_bindView)).build();
            Activity activity = MediaHost.getActivity(this.$this_bindView);
            ExoPlayer.Builder factoryVar = new ExoPlayer.Builder(activity);
            // The builder may be configured and built only once; both steps fail if it was
            // already built.
            factoryVar.setBandwidthMeter(bandwidthMeterVar);
            ExoPlayer simpleexoplayer = factoryVar.build();
            ((VideoViewHolder) this.$viewHolder).getBinding().playerView.setPlayer(simpleexoplayer);
            // The host keeps every player made for its rows in this shared list, so it can reach
            // them after this method returns.
            MediaHost.getPlayers(this.$this_bindView).add(simpleexoplayer);
            Activity activity2 = MediaHost.getActivity(this.$this_bindView);
            Context context = MediaHost.getActivity(this.$this_bindView);
            // The user agent carries the app version, or "?" when it cannot be read
            String packageName = "?";
            try {
                String packageName2 = context.getPackageName();
                // Reads the version name from the package info of the app's own package, with
                // flags 0 asking for no extra details.
                String versionName = context.getPackageManager().getPackageInfo(packageName2, 0).versionName;
                packageName = versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            // The "messages/" prefix, the version and the platform text go through
            // BundleUtils.join, and together with the Android release and the library tag they
            // reach OooOOOO.OooO0oo, whose result is the factory's user agent.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity2, OooOOOO.OooO0oo(BundleUtils.join("messages/", packageName, " (Linux;Android "), Build.VERSION.RELEASE, ") ExoPlayerLib/2.19.1"));
            // Wraps the data source factory so the player reads the part's URI as a single
            // progressive stream.
            ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
            Uri uri = this.$part.getUri();
            MediaItem.Builder mediaitem = new MediaItem.Builder();
            mediaitem.setUri(uri);
            // The media item carries only the URI, so the player must detect the container format
            // from the content.
            simpleexoplayer.setMediaSource(sourceFactory.createMediaSource(mediaitem.build()));
        }
        // Every branch ends here without suspending, so the coroutine finishes in one pass.
        return Unit.INSTANCE;
    }
}
