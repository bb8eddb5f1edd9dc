/*
 * Glide calls registerComponents while it builds its registry, and this class passes that call to
 * a single OkHttpLibraryGlideModule instance, so the OkHttp loading setup is added there. Glide
 * also asks getRequestManagerFactory for the factory it uses whenever a lifecycle needs a
 * RequestManager.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import org.galdara.widget.imageview.ImageRequestManager;
import org.galdara.widget.imageview.OkHttpLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module as Glide's annotation processor would generate it, which Glide loads by
 * this name: it registers OkHttpLibraryGlideModule and has Glide.with return the app's
 * ImageRequestManager, which GlideWrapper casts to.
 */
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final OkHttpLibraryGlideModule okHttpModule = new OkHttpLibraryGlideModule();

    /**
     * Returning false makes Glide skip its search for modules declared in the manifest, so only
     * the registration done here applies.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        okHttpModule.registerComponents(context, glide, registry);
    }

    /**
     * An empty set means no library module is left out.
     */
    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory is built on each call; each manager it builds is an ImageRequestManager,
        // so callers that cast the manager get that type.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new ImageRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
