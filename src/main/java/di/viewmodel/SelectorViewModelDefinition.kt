/*
 * Koin factory for SelectorViewModel: the first two arguments resolve from the scope by declared
 * type, while the Bundle must be handed over as an injection parameter.
 */
package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.SelectorViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 选择器界面ViewModel配置
 */

object SelectorViewModelDefinition: Function2<Scope, ParametersHolder, SelectorViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = SelectorViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )
}
