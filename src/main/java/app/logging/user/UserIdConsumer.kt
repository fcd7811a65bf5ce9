package app.logging.user

import com.dratano.babymonitor.local.model.TableEntity
import com.dratano.babymonitor.log.LogInfoProviderImpl
import io.reactivex.functions.Consumer

class UserIdConsumer(val logInfoProvider: LogInfoProviderImpl) : Consumer<TableEntity.User> {
    override fun accept(user: TableEntity.User) {
        // Overwrites the provider's djgUserId on every emission, so the latest user wins.
        logInfoProvider.djgUserId = user.djdUserId
    }
}
