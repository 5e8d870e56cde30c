/*
 * Builds the laboratory setting view models and hands each one the same Application and the same
 * mutable argument map. Any values a view model writes back are therefore seen by whoever holds
 * that map.
 */
package cc.makeblock.makeblock.viewmodel.laboratory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 在lab脚本参数设置中SettingViewModel的创造工厂类
 * 设置的初始值会以HashMap保存传递进来
 * 设置好后的值会写回该HashMap
 */
class SettingViewModelFactory(private val context:Application, private val arguments:HashMap<String,String>) :ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
         // Each branch tests whether the listed class can be assigned to the requested type, and
         // the first match wins. Asking for a shared supertype such as AndroidViewModel yields a
         // SprintSettingViewModel.
         val vm =  when{
             modelClass.isAssignableFrom(SprintSettingViewModel::class.java)->{
                 SprintSettingViewModel(context,arguments)
             }

             modelClass.isAssignableFrom(RotationSettingViewModel::class.java)->{
                 RotationSettingViewModel(context,arguments)
             }

             modelClass.isAssignableFrom(TurnSettingViewModel::class.java)->{
                 TurnSettingViewModel(context,arguments)
             }

             modelClass.isAssignableFrom(JoystickSettingViewModel::class.java)->{
                 JoystickSettingViewModel(context,arguments)
             }
             modelClass.isAssignableFrom(LightColorPickerViewModel::class.java)->{
                 LightColorPickerViewModel(context,arguments)
             }
             modelClass.isAssignableFrom(LightGradientViewModel::class.java)->{
                 LightGradientViewModel(context,arguments)
             }

             modelClass.isAssignableFrom(PortViewModel::class.java)->{
                 PortViewModel(context,arguments)
             }

             else->{
                 // Any class not listed fails here rather than falling back to a no-argument
                 // constructor.
                 throw IllegalArgumentException("不知道的ViewModel Class：${modelClass.name}")
             }

        }
        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}
