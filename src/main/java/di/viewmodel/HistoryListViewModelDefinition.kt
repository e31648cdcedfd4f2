/*
 * Koin factory for HistoryListViewModel that resolves both constructor arguments from the scope by
 * their declared types, ignoring any injection parameters.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home_page.history.HistoryListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 历史查询ViewModel配置
 */

object HistoryListViewModelDefinition: Function2<Scope, ParametersHolder, HistoryListViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = HistoryListViewModel(scope.get(), scope.get())
}
