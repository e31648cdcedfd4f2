package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.fan.FanViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * 风扇界面ViewModel配置
 */

object FanViewModelDefinition: Function2<Scope, a_2, FanViewModel> {
    /**
     * The first two arguments come from the scope; the Bundle is read from holder.
     */
    override fun invoke(scope: Scope, holder: a_2) = FanViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )
}
