/*
 * MainActivity calls ensureAdded on every creation, and the tag lookup keeps it to one instance;
 * because the fragment is retained, its onDestroy fires when the host finishes for good, not on
 * configuration changes.
 */
package cc.makeblock.makeblock.scene.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cc.makeblock.makeblock.helper.ResourceManager

// Retained headless fragment: releases shared resources once the host is finally destroyed
class MainHolderFragment : Fragment() {
  companion object {
    private const val TAG = "cc.makeblock.makeblock.scene.main.MainHolderFragment"
    fun ensureAdded(fm: FragmentManager) {
      if (fm.findFragmentByTag(TAG) == null) {
        fm.beginTransaction().add(MainHolderFragment(), TAG).commit()
      }
    }
  }

  init {
    retainInstance = true
  }

  override fun onDestroy() {
    super.onDestroy()
    ResourceManager.getInstance().release()
  }
}
