/*
 * Second registration step. It shows one field per driver detail and, on 下一步, merges the trimmed
 * answers into temp2 before opening the confirm page. The fields list pairs each temp2 key with
 * its label. values holds one state per field in the same order, so index i of each list belongs
 * to the same detail. The phone that step 1 stored is kept because the new map is merged onto what
 * readTemp2 returns.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

/**
 * 注册第二步：司机信息，全部填写后写入 temp2 (键名与 RegistrationViewModel 读取的一致)，进入确认页
 */
@Composable
fun RegisterStep2Screen(navController: NavHostController) {
    val context = LocalContext.current
    // Rebuilt on every recomposition with the same contents; its order must stay aligned with
    // values.
    val fields = listOf(
        "username" to "姓名",
        "idCard" to "身份证号",
        "driverLicense" to "驾驶证号",
        "plateNumber" to "车牌号",
        "truckLength" to "车长（米）",
        "truckType" to "车型"
    )
    // Remembered once with one state per entry in fields; adding a field here changes the count
    // automatically.
    val values = remember { fields.map { mutableStateOf("") } }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("注册（2/3）", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        fields.forEachIndexed { index, (key, label) ->
            OutlinedTextField(
                value = values[index].value,
                onValueChange = { values[index].value = it },
                label = { Text(label) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (key == "truckLength") KeyboardType.Decimal else KeyboardType.Text
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
        Button(
            onClick = {
                saveTemp2(context, readTemp2(context) + fields.indices.associate { fields[it].first to values[it].value.trim() })
                navController.navigate("registrationConfirm")
            },
            enabled = values.all { it.value.isNotBlank() },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("下一步")
        }
    }
}
