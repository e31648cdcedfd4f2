package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.SelectorViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * 选择器界面ViewModel配置
 */

object SelectorViewModelDefinition: Function2<Scope, a_2, SelectorViewModel> {
    /**
     * The first two arguments come from the scope; the caller must pass the Bundle via holder.
     */
    override fun invoke(scope: Scope, holder: a_2) = SelectorViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )
}
