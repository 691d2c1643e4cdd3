/*
 * ViewModel that fetches the attribute values once, when it is created, and hands them to the main
 * thread for its liveData.
 */
package r

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.vaws.android.network.AdminInterface
import app.vaws.android.network.models.AttributeValues

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the attribute values that the post lists filter by.
 */
class AttributesHolder(val api: AdminInterface) : ViewModel() {
    @JvmField
    val liveData = MutableLiveData<AttributeValues>()

    init {
        viewModelScope.launch {
            val values = api.getAttributes()
            @Suppress("UNCHECKED_CAST")
            launch(Dispatchers.Main, block = SetAttributeValuesAction(this@AttributesHolder, values, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
