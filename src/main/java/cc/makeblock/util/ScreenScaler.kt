/*
 * Turns the real display size into scale factors for a layout drawn at 1080×1920, swapping the
 * design axes when the screen is wider than tall. The first call fixes the result, so every later
 * caller gets the same Scale whatever context it passes.
 */
package cc.makeblock.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import kotlin.math.min

// 屏幕缩放系数计算类
object ScreenScaler {

    /**
     * 以1080*1920为设计尺寸计算缩放系数，横屏时宽高互换；结果只计算一次并缓存。
     */
    fun getScale(context: Context): Scale {
        if (cachedScale == null) {
            val point = Point()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getSize(point)

            val width = point.x
            val height = point.y

            // Landscape 2340×1080 compares the width with 1920 and the height with 1080, so each
            // axis is measured against its matching design side.
            val scaleX: Float = if (width > height) {
                width * 1.0f / DESIGN_HEIGHT
            } else {
                width * 1.0f / DESIGN_WIDTH
            }

            val scaleY: Float = if (width > height) {
                height * 1.0f / DESIGN_WIDTH
            } else {
                height * 1.0f / DESIGN_HEIGHT
            }

            // 以3倍密度为基准换算dp与sp的缩放
            val baseDpi = BASE_SIZE / context.resources.displayMetrics.density
            val baseSP = BASE_SIZE / context.resources.displayMetrics.scaledDensity
            // The uniform factor takes the tighter axis: 1080×2340 at density 2.75 gives min(1.0,
            // 1.219) × 3/2.75 ≈ 1.09.
            val scale = min(scaleX, scaleY)
            cachedScale = Scale(scaleX = scaleX * baseDpi, scaleY = scaleY * baseDpi, scale = scale * baseDpi, fontScale = scale * baseSP)
        }
        return cachedScale!!
    }

    private var cachedScale : Scale? = null

    // 设计尺寸
    private const val DESIGN_WIDTH = 1080
    private const val DESIGN_HEIGHT = 1920
    private const val BASE_SIZE = 3f
    data class Scale(
            val scale: Float,
            val fontScale: Float,
            val scaleX: Float,
            val scaleY: Float
    )
}
