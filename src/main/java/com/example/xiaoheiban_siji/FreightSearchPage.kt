/*
 * Holds the search form, the result list and the order-accept flow for the home screen's default
 * page. The form text lives in this composable's saveable state and is passed whole to the view
 * model on each search or refresh. Results, loading, error and refresh flags are read back from
 * the view model. The detail dialog is shown whenever the view model has a selectedFreight.
 * Accepting reports through acceptOrderResult, and a result dialog then replaces the detail
 * dialog.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * 首页默认页：按出发地、目的地、车型、最大车长搜索货源，点击货源查看详情并接单
 */
@Composable
fun FreightSearchPage(viewModel: FreightSearchViewModel) {
    // rememberSaveable keeps the four inputs across configuration changes. They stay raw strings,
    // and empty ones are still passed to the view model.
    val origin = rememberSaveable { mutableStateOf("") }
    val destination = rememberSaveable { mutableStateOf("") }
    val truckType = rememberSaveable { mutableStateOf("") }
    val maxTruckLength = rememberSaveable { mutableStateOf("") }

    Column(modifier = Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(origin.value, { origin.value = it }, label = { Text("出发地") }, singleLine = true, modifier = Modifier.weight(1f))
            OutlinedTextField(destination.value, { destination.value = it }, label = { Text("目的地") }, singleLine = true, modifier = Modifier.weight(1f))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(truckType.value, { truckType.value = it }, label = { Text("车型") }, singleLine = true, modifier = Modifier.weight(1f))
            // The decimal keyboard only shapes input; maxTruckLength stays a free string and is
            // handed over unparsed.
            OutlinedTextField(
                maxTruckLength.value, { maxTruckLength.value = it },
                label = { Text("最大车长") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.weight(1f)
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = { viewModel.searchFreights(origin.value, destination.value, truckType.value, maxTruckLength.value) },
                modifier = Modifier.weight(1f)
            ) { Text("搜索") }
            // Enabled only while viewModel.isRefreshing is false. Both buttons send the same four
            // current inputs.
            OutlinedButton(
                onClick = { viewModel.refreshSearch(origin.value, destination.value, truckType.value, maxTruckLength.value) },
                enabled = !viewModel.isRefreshing
            ) { Text("刷新") }
        }
        // The spinner, the error and the list are siblings in the column, so an error shows above
        // whatever searchResults still holds.
        if (viewModel.isLoading) CircularProgressIndicator()
        viewModel.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        val freights = viewModel.searchResults
        LazyColumn(modifier = Modifier.weight(1f)) {
            // The key lambda casts each element to Freight and uses its id. LazyColumn requires
            // keys to be unique, so one result list must not hold two freights with the same id.
            items(
                count = freights.size,
                key = ItemKeyLambda({ (it as Freight).id }, freights),
                contentType = ItemContentTypeLambda(ItemsDefaultContentType, freights)
            ) { index ->
                FreightListItemContent(freights, viewModel)(this, index)
            }
        }
    }

    // Clears the result and the selection together. Closing either result dialog therefore does
    // not fall back to the detail dialog in the else branch below.
    val closeAcceptResult = {
        viewModel.resetAcceptOrderResult()
        viewModel.clearSelectedFreight()
    }
    // Any other value, such as null or a request still loading, falls to else. The detail dialog
    // stays up until a Success or an Error arrives and takes its place.
    when (val result = viewModel.acceptOrderResult) {
        is ApiResult.Success -> AlertDialog(
            onDismissRequest = closeAcceptResult,
            title = { Text("接单成功") },
            text = { Text("${result.data.message}\n货主电话：${result.data.shipperPhone}") },
            confirmButton = { TextButton(onClick = closeAcceptResult) { Text("确定") } }
        )
        is ApiResult.Error -> AlertDialog(
            onDismissRequest = closeAcceptResult,
            title = { Text("接单失败") },
            text = { Text(result.message) },
            confirmButton = { TextButton(onClick = closeAcceptResult) { Text("确定") } }
        )
        else -> viewModel.selectedFreight?.let { freight ->
            FreightDetailDialog(freight, onDismiss = { viewModel.clearSelectedFreight() }, onAcceptOrder = { viewModel.acceptOrder(it) })
        }
    }
}
