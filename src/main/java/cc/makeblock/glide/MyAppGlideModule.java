/*
 * Supplies cache settings to the GlideBuilder passed to applyOptions: a memory LRU cache of one
 * eighth of the heap limit, and a 100 MB disk cache. The disk cache lives under the external
 * storage root when storage is mounted, and in the app's external cache directory otherwise.
 */
package cc.makeblock.glide;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //先设置内存相关，内存设置，一级缓存，大小为最大可用内存的八分之一
        int memoryCacheSizeBytes = (int) (Runtime.getRuntime().maxMemory() / 8L);
        // On a 256 MB heap limit this gives a 32 MB memory cache. The long division happens before
        // the cast to int.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        //设置磁盘缓存，二级缓存
        int diskCacheSizeBytes = 1024 * 1024 * 100; //100 MB
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "makeblock/imgCache", diskCacheSizeBytes));
        //外部存储可用时缓存到其根目录下的 makeblock/imgCache，否则使用应用的外部缓存目录
        if ("mounted".equals(Environment.getExternalStorageState())) {
            String storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/makeblock/imgCache";
            // DiskLruCacheFactory takes an absolute path, here the external storage root plus
            // makeblock/imgCache, with the same 100 MB cap.
            builder.setDiskCache(new DiskLruCacheFactory(storageDirectory, diskCacheSizeBytes));
        } else {
            builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "makeblock/imgCache", diskCacheSizeBytes));
        }
    }

    //不解析清单文件中声明的 GlideModule
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
