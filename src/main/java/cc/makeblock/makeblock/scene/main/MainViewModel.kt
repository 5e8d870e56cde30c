/*
 * Loads version info lazily: the first read of versionInfo starts one request with a language
 * code, and later reads share the same LiveData.
 */
package cc.makeblock.makeblock.scene.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cc.makeblock.makeblock.viewmodel2.RepositoryViewModel
import cc.makeblock.makeblock.base.App
import com.cyvizo.common.api.ApiClient
import com.cyvizo.common.net.data.AndroidVerInfoData

class MainViewModel : RepositoryViewModel() {
  val versionInfo: LiveData<AndroidVerInfoData> by lazy {
    val data = MutableLiveData<AndroidVerInfoData>()
    // postValue may be called from any thread, so it works whichever thread the callback runs on.
    ApiClient.getInstance().getAndroidVersion(resolveLocaleCode()) { data.postValue(it) }
    data
  }

  private fun resolveLocaleCode(): String =
    if (isChineseLocale()) "cn" else "en"

  /**
   * Exact match only: zh_CN gives cn, while zh_TW or en_US give en.
   */
  private fun isChineseLocale(): Boolean =
    App.getContext().resources.configuration.locale.toString() == "zh_CN"
}
