package di.viewmodel

import com.zalveria.ykqzk.module.home.HomeTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * 首页选项卡ViewModel配置
 */

object HomeTabViewModelDefinition : Function2<Scope, a_2, HomeTabViewModel> {
    /**
     * The single argument comes from the scope by its type; holder is ignored here.
     */
    override fun invoke(scope: Scope, holder: a_2) = HomeTabViewModel(scope.get())
}
