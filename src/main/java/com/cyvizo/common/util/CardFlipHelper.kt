/*
 * Flips a card-style view in two chained halves. A public show method swaps the visibility of the
 * front and back views, runs a first Rotate3dAnimation on the root view, and passes the same
 * views, pivot and duration to a listener. That listener starts the second rotation when the first
 * one ends. Both halves pivot on the root view's centre and each lasts the given duration, so a
 * whole flip takes twice that time. The root view must already be laid out, since its width and
 * height set the pivot.
 */
package com.cyvizo.common.util

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator

import anim.flip.rotate.Rotate3dAnimation

class CardFlipHelper {

    companion object Flipper {

        private const val zeroAngle = 0f

        @JvmStatic
        fun showBackSide(duration: Long, rootView: View, frontView: View, backView: View) {
            frontView.visibility = View.INVISIBLE
            backView.visibility = View.VISIBLE
            // The pivot is the root view's centre: a 400x300 px view gives (200, 150). Before
            // layout both sizes are 0, and the pivot falls on the top-left corner.
            val centerX = rootView.width / 2.0f
            val centerY = rootView.height / 2.0f
            val rotation = Rotate3dAnimation(rootView.context, 360f, 270f, centerX,
                    centerY, 0f, true)

            rotation.duration = duration
            // fillAfter keeps the end pose of this half, so the view does not snap back before the
            // listener starts the next half.
            rotation.fillAfter = true
            rotation.interpolator = AccelerateInterpolator()
            // The listener receives the pivot and duration, so the second half turns about the
            // same point for the same time.
            rotation.setAnimationListener(FlipToBackListener(frontView, backView, centerX, centerY, duration, rootView))

            rootView.startAnimation(rotation)
        }

        @JvmStatic
        fun showFrontSide(duration: Long, rootView: View, frontView: View, backView: View) {
            frontView.visibility = View.VISIBLE
            backView.visibility = View.INVISIBLE
            val centerX = rootView.width / 2.0f
            val centerY = rootView.height / 2.0f
            val rotation = Rotate3dAnimation(rootView.context, 0f, 90f, centerX,
                    centerY, 0f, true)
            rotation.duration = duration
            rotation.fillAfter = true
            rotation.interpolator = AccelerateInterpolator()
            rotation.setAnimationListener(FlipToFrontListener(frontView, backView, centerX, centerY, duration, rootView))

            rootView.startAnimation(rotation)
        }


        // Runs the second half of the flip once the first half has ended
        class FlipToBackListener(private val frontView: View, private val backView: View, private val centerX: Float, private val centerY: Float, private val duration: Long, private val rootView: View) : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation?) {

            }

            /**
             * Swaps visibility again and starts the decelerating half, which pairs with the
             * accelerating first half for a smooth turn.
             */
            override fun onAnimationEnd(animation: Animation?) {
                frontView.visibility = View.VISIBLE
                backView.visibility = View.INVISIBLE
                val rotation = Rotate3dAnimation(frontView.context, 90f, zeroAngle, centerX,
                        centerY, 0f, false)
                rotation.duration = duration
                rotation.fillAfter = true
                rotation.interpolator = DecelerateInterpolator()
                rootView.startAnimation(rotation)
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        }

        // Runs the second half of the flip once the first half has ended
        class FlipToFrontListener(private val frontView: View, private val backView: View, private val centerX: Float, private val centerY: Float, private val duration: Long, private val rootView: View) : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                frontView.visibility = View.INVISIBLE
                backView.visibility = View.VISIBLE
                val rotation = Rotate3dAnimation(frontView.context, 270f, 360f, centerX,
                        centerY, 0f, true)
                rotation.duration = duration
                rotation.fillAfter = true
                rotation.interpolator = DecelerateInterpolator()
                rootView.startAnimation(rotation)
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        }


    }
}
