/*
 * Creates one shared instance of each composable lambda body that MainActivity passes into Compose
 * content slots, so every recomposition gets the same object rather than a new closure. Each field
 * hands the INSTANCE of a suffixed body class to composableLambdaInstance, together with a fixed
 * group key and a tracked flag of false. It then casts the result to the function shape its slot
 * expects: no receiver, or a RowScope, ColumnScope or LazyItemScope receiver. The object holds no
 * state beyond these values, which Kotlin sets in declaration order the first time the object is
 * touched. The file-wide suppression exists because casts to generic function types cannot be
 * checked at runtime.
 */
@file:Suppress("UNCHECKED_CAST")

package com.example.xiaoheiban_siji

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared singleton instances of the composable lambdas used by MainActivity.
internal object `ComposableSingletons$MainActivityKt` {
  /**
   * The body-class suffixes follow the string sort order of the field names, not their numeric
   * order. So lambda_1 maps to $1, lambda_10 to $2, lambda_100 through lambda_109 to $3 through
   * $12, and lambda_11 to $13. Find a body by the suffix written on each line, never by the field
   * number. The first argument is this entry's group key for the Compose runtime, and the Int in
   * the call shape is the change bitmask that Compose passes along.
   */
  internal val lambda_1: (Composer, Int) -> Unit =
     composableLambdaInstance(1224690369, false, `ComposableSingletons$MainActivityKt$1`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * The suffix is $37 because lambda_1, lambda_10 to lambda_19 and the three-digit names starting
   * with those prefixes fill the first 36 places in string order. That makes lambda_2 the 37th
   * name.
   */
  internal val lambda_2: (Composer, Int) -> Unit =
     composableLambdaInstance(-738941585, false, `ComposableSingletons$MainActivityKt$37`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_2 is 37th and lambda_20 to lambda_29 take places 38 to 47, so lambda_3 is 48th and
   * points at $48.
   */
  internal val lambda_3: (Composer, Int) -> Unit =
     composableLambdaInstance(-350112649, false, `ComposableSingletons$MainActivityKt$48`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * The same rule applies here: lambda_30 to lambda_39 fill $49 to $58, so this field points at
   * $59. Each single-digit name from 3 upward sits exactly 11 places after the one before it.
   */
  internal val lambda_4: (Composer, Int) -> Unit =
     composableLambdaInstance(1300841006, false, `ComposableSingletons$MainActivityKt$59`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * 59 + 11 = 70: one single-digit name plus the ten names lambda_40 to lambda_49 come between
   * lambda_4 and this entry.
   */
  internal val lambda_5: (Composer, Int) -> Unit =
     composableLambdaInstance(-446176785, false, `ComposableSingletons$MainActivityKt$70`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * Nothing in this object reads the Int argument. It goes straight through to the referenced body
   * class along with the Composer.
   */
  internal val lambda_6: (Composer, Int) -> Unit =
     composableLambdaInstance(2101772720, false, `ComposableSingletons$MainActivityKt$81`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is a val on an object, so every access returns this same instance. A slot that compares
   * its content lambda across recompositions therefore sees an unchanged argument.
   */
  internal val lambda_7: (Composer, Int) -> Unit =
     composableLambdaInstance(354754929, false, `ComposableSingletons$MainActivityKt$92`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * 48 + 11 × 5 = 103, which places lambda_8 after lambda_70 to lambda_79 in string order.
   */
  internal val lambda_8: (Composer, Int) -> Unit =
     composableLambdaInstance(-1392262862, false, `ComposableSingletons$MainActivityKt$103`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is the last single-digit name: 48 + 11 × 6 = 114. Only lambda_90 to lambda_99 come after
   * it, taking $115 to $124.
   */
  internal val lambda_9: (Composer, Int) -> Unit =
     composableLambdaInstance(1155686643, false, `ComposableSingletons$MainActivityKt$114`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_10 is second in string order, right after lambda_1, so its body is $2 and not $10.
   */
  internal val lambda_10: (Composer, Int) -> Unit =
     composableLambdaInstance(-591331148, false, `ComposableSingletons$MainActivityKt$2`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_1, lambda_10 and the ten names lambda_100 to lambda_109 take places 1 to 12, so
   * lambda_11 is the 13th name.
   */
  internal val lambda_11: (Composer, Int) -> Unit =
     composableLambdaInstance(1956618357, false, `ComposableSingletons$MainActivityKt$13`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_11 is 13th and lambda_110 to lambda_119 take places 14 to 23, which makes lambda_12
   * point at $24.
   */
  internal val lambda_12: (Composer, Int) -> Unit =
     composableLambdaInstance(209600566, false, `ComposableSingletons$MainActivityKt$24`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is the first entry with a RowScope receiver. It is invoked as a three-argument function
   * (scope, Composer, Int), so it fits only slots whose content type declares a RowScope receiver,
   * such as the content of a Row.
   */
  internal val lambda_13: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-680397256, false, `ComposableSingletons$MainActivityKt$30`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This is still a RowScope receiver. The cast succeeds only because the object returned by
   * composableLambdaInstance also implements the three-argument function interface, and erasure
   * hides the type arguments.
   */
  internal val lambda_14: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-304978769, false, `ComposableSingletons$MainActivityKt$31`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_15: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(920687024, false, `ComposableSingletons$MainActivityKt$32`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * A RowScope entry cannot go where a plain (Composer, Int) lambda is expected, because the
   * receiver changes the arity. If a slot's content type changes, this cast has to change with it.
   */
  internal val lambda_16: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-635277506, false, `ComposableSingletons$MainActivityKt$33`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This entry has no receiver, even though its neighbours use RowScope. Check the type on each
   * line instead of assuming it from the entries around it.
   */
  internal val lambda_17: (Composer, Int) -> Unit =
     composableLambdaInstance(1742596434, false, `ComposableSingletons$MainActivityKt$34`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_18: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(2029587047, false, `ComposableSingletons$MainActivityKt$35`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_19: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(621861097, false, `ComposableSingletons$MainActivityKt$36`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * lambda_2 took $37, so lambda_20 follows it directly at $38 and lambda_21 to lambda_29 continue
   * up to $47.
   */
  internal val lambda_20: (Composer, Int) -> Unit =
     composableLambdaInstance(-2051125381, false, `ComposableSingletons$MainActivityKt$38`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_21: (Composer, Int) -> Unit =
     composableLambdaInstance(1539978940, false, `ComposableSingletons$MainActivityKt$39`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_22: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1185838202, false, `ComposableSingletons$MainActivityKt$40`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_23: (Composer, Int) -> Unit =
     composableLambdaInstance(-971583334, false, `ComposableSingletons$MainActivityKt$41`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_24: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-106296155, false, `ComposableSingletons$MainActivityKt$42`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_25: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1514022105, false, `ComposableSingletons$MainActivityKt$43`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This is a plain two-argument entry in the middle of the RowScope-heavy twenties. It can be
   * passed to slots typed (Composer, Int) -> Unit without a receiver.
   */
  internal val lambda_26: (Composer, Int) -> Unit =
     composableLambdaInstance(107958713, false, `ComposableSingletons$MainActivityKt$44`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_27: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1997864576, false, `ComposableSingletons$MainActivityKt$45`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_28: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(2052787939, false, `ComposableSingletons$MainActivityKt$46`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_29: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(645061989, false, `ComposableSingletons$MainActivityKt$47`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This comes directly after lambda_3 ($48) in string order, so its suffix is $49, not $30.
   */
  internal val lambda_30: (Composer, Int) -> Unit =
     composableLambdaInstance(-2027924489, false, `ComposableSingletons$MainActivityKt$49`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_31: (Composer, Int) -> Unit =
     composableLambdaInstance(-121850424, false, `ComposableSingletons$MainActivityKt$50`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_32: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-138018626, false, `ComposableSingletons$MainActivityKt$51`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_33: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-361287927, false, `ComposableSingletons$MainActivityKt$52`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_34: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-217391950, false, `ComposableSingletons$MainActivityKt$53`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_35: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1525946448, false, `ComposableSingletons$MainActivityKt$54`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_36: (Composer, Int) -> Unit =
     composableLambdaInstance(-236192068, false, `ComposableSingletons$MainActivityKt$55`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_37: (Composer, Int) -> Unit =
     composableLambdaInstance(2097925508, false, `ComposableSingletons$MainActivityKt$56`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_38: (Composer, Int) -> Unit =
     composableLambdaInstance(1042000173, false, `ComposableSingletons$MainActivityKt$57`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_39: (Composer, Int) -> Unit =
     composableLambdaInstance(-2060111374, false, `ComposableSingletons$MainActivityKt$58`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_4 took $59, so the forties start at $60 and run to $69 for lambda_49.
   */
  internal val lambda_40: (Composer, Int) -> Unit =
     composableLambdaInstance(-499424630, false, `ComposableSingletons$MainActivityKt$60`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_41: (Composer, Int) -> Unit =
     composableLambdaInstance(-750782105, false, `ComposableSingletons$MainActivityKt$61`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_42: (Composer, Int) -> Unit =
     composableLambdaInstance(-591495693, false, `ComposableSingletons$MainActivityKt$62`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_43: (Composer, Int) -> Unit =
     composableLambdaInstance(-1405213005, false, `ComposableSingletons$MainActivityKt$63`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_44: (Composer, Int) -> Unit =
     composableLambdaInstance(1853389392, false, `ComposableSingletons$MainActivityKt$64`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_45: (Composer, Int) -> Unit =
     composableLambdaInstance(308808668, false, `ComposableSingletons$MainActivityKt$65`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_46: (Composer, Int) -> Unit =
     composableLambdaInstance(-530861596, false, `ComposableSingletons$MainActivityKt$66`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_47: (Composer, Int) -> Unit =
     composableLambdaInstance(-507660704, false, `ComposableSingletons$MainActivityKt$67`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is a RowScope receiver at $68. Only lambda_49 ($69) and then lambda_5 ($70) follow before
   * the fifties begin.
   */
  internal val lambda_48: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1096397401, false, `ComposableSingletons$MainActivityKt$68`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_49: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-792798526, false, `ComposableSingletons$MainActivityKt$69`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_50: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-199309855, false, `ComposableSingletons$MainActivityKt$71`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * lambda_50 took $71, right after lambda_5 at $70, so lambda_51 points at $72.
   */
  internal val lambda_51: (Composer, Int) -> Unit =
     composableLambdaInstance(2084866139, false, `ComposableSingletons$MainActivityKt$72`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_52: (Composer, Int) -> Unit =
     composableLambdaInstance(-1388880425, false, `ComposableSingletons$MainActivityKt$73`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_53: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1782300784, false, `ComposableSingletons$MainActivityKt$74`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_54: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-528420423, false, `ComposableSingletons$MainActivityKt$75`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_55: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1416457960, false, `ComposableSingletons$MainActivityKt$76`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_56: (Composer, Int) -> Unit =
     composableLambdaInstance(2082405400, false, `ComposableSingletons$MainActivityKt$77`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_57: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1008401767, false, `ComposableSingletons$MainActivityKt$78`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_58: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1593173417, false, `ComposableSingletons$MainActivityKt$79`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This is the last of the fifties at $80. The next name in string order is lambda_6, which
   * points at $81.
   */
  internal val lambda_59: (Composer, Int) -> Unit =
     composableLambdaInstance(1755528197, false, `ComposableSingletons$MainActivityKt$80`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_6 took $81, so lambda_60 follows at $82.
   */
  internal val lambda_60: (Composer, Int) -> Unit =
     composableLambdaInstance(-211341837, false, `ComposableSingletons$MainActivityKt$82`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_61: (Composer, Int) -> Unit =
     composableLambdaInstance(-808850532, false, `ComposableSingletons$MainActivityKt$83`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_62: (Composer, Int) -> Unit =
     composableLambdaInstance(-619949156, false, `ComposableSingletons$MainActivityKt$84`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_63: (Composer, Int) -> Unit =
     composableLambdaInstance(699812613, false, `ComposableSingletons$MainActivityKt$85`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_64: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1743924030, false, `ComposableSingletons$MainActivityKt$86`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_65: (Composer, Int) -> Unit =
     composableLambdaInstance(-1896509925, false, `ComposableSingletons$MainActivityKt$87`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_66: (Composer, Int) -> Unit =
     composableLambdaInstance(1782018386, false, `ComposableSingletons$MainActivityKt$88`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is the only entry with a ColumnScope receiver. It suits slots whose content is typed
   * ColumnScope.() -> Unit and does not fit any RowScope or plain slot.
   */
  internal val lambda_67: ColumnScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1054946012, false, `ComposableSingletons$MainActivityKt$89`.INSTANCE) as ColumnScope.(Composer, Int) -> Unit

  internal val lambda_68: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(332745818, false, `ComposableSingletons$MainActivityKt$90`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_69: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1723902006, false, `ComposableSingletons$MainActivityKt$91`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This is the first of the seventies at $93, following lambda_7 at $92.
   */
  internal val lambda_70: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-485206904, false, `ComposableSingletons$MainActivityKt$93`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_71: (Composer, Int) -> Unit =
     composableLambdaInstance(-1738578188, false, `ComposableSingletons$MainActivityKt$94`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_72: (Composer, Int) -> Unit =
     composableLambdaInstance(97264659, false, `ComposableSingletons$MainActivityKt$95`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_73: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(578148185, false, `ComposableSingletons$MainActivityKt$96`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_74: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-645569776, false, `ComposableSingletons$MainActivityKt$97`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_75: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-355099835, false, `ComposableSingletons$MainActivityKt$98`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_76: (Composer, Int) -> Unit =
     composableLambdaInstance(566004556, false, `ComposableSingletons$MainActivityKt$99`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_77: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(701296299, false, `ComposableSingletons$MainActivityKt$100`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_78: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1330250078, false, `ComposableSingletons$MainActivityKt$101`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This is the last of the seventies at $102, just before lambda_8 at $103.
   */
  internal val lambda_79: (Composer, Int) -> Unit =
     composableLambdaInstance(679253264, false, `ComposableSingletons$MainActivityKt$102`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is the first of the eighties at $104. The eighties then run up to lambda_89 at $113.
   */
  internal val lambda_80: (Composer, Int) -> Unit =
     composableLambdaInstance(205184555, false, `ComposableSingletons$MainActivityKt$104`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_81: (Composer, Int) -> Unit =
     composableLambdaInstance(1921477464, false, `ComposableSingletons$MainActivityKt$105`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_82: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(885559422, false, `ComposableSingletons$MainActivityKt$106`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_83: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1677122232, false, `ComposableSingletons$MainActivityKt$107`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_84: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-672835265, false, `ComposableSingletons$MainActivityKt$108`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_85: (Composer, Int) -> Unit =
     composableLambdaInstance(-714882286, false, `ComposableSingletons$MainActivityKt$109`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_86: (Composer, Int) -> Unit =
     composableLambdaInstance(-1414697522, false, `ComposableSingletons$MainActivityKt$110`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_87: (Composer, Int) -> Unit =
     composableLambdaInstance(494313386, false, `ComposableSingletons$MainActivityKt$111`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_88: (Composer, Int) -> Unit =
     composableLambdaInstance(1352260535, false, `ComposableSingletons$MainActivityKt$112`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_89: (Composer, Int) -> Unit =
     composableLambdaInstance(-1232055914, false, `ComposableSingletons$MainActivityKt$113`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is the first of the nineties at $115, after lambda_9 at $114.
   */
  internal val lambda_90: (Composer, Int) -> Unit =
     composableLambdaInstance(478594933, false, `ComposableSingletons$MainActivityKt$115`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_91: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-516330889, false, `ComposableSingletons$MainActivityKt$116`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_92: (Composer, Int) -> Unit =
     composableLambdaInstance(2095029459, false, `ComposableSingletons$MainActivityKt$117`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_93: (Composer, Int) -> Unit =
     composableLambdaInstance(1395214223, false, `ComposableSingletons$MainActivityKt$118`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_94: (Composer, Int) -> Unit =
     composableLambdaInstance(-132795016, false, `ComposableSingletons$MainActivityKt$119`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_95: (Composer, Int) -> Unit =
     composableLambdaInstance(1577855831, false, `ComposableSingletons$MainActivityKt$120`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_96: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-897010092, false, `ComposableSingletons$MainActivityKt$121`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_97: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1806721475, false, `ComposableSingletons$MainActivityKt$122`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_98: (Composer, Int) -> Unit =
     composableLambdaInstance(-428862753, false, `ComposableSingletons$MainActivityKt$123`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This points at the highest suffix, $124, because lambda_99 is the last name in string order.
   * Any body class suffix above 124 is not referenced here.
   */
  internal val lambda_99: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(177021144, false, `ComposableSingletons$MainActivityKt$124`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * This uses $3 because lambda_100 sorts directly after lambda_10 as a string. It carries a
   * RowScope receiver.
   */
  internal val lambda_100: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-913154644, false, `ComposableSingletons$MainActivityKt$3`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_101: (Composer, Int) -> Unit =
     composableLambdaInstance(1649726550, false, `ComposableSingletons$MainActivityKt$4`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is the first of three entries with a LazyItemScope receiver. These fit item content
   * inside a lazy list builder, where the scope is supplied as the first argument when the item is
   * composed.
   */
  internal val lambda_102: LazyItemScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-1676793775, false, `ComposableSingletons$MainActivityKt$5`.INSTANCE) as LazyItemScope.(Composer, Int) -> Unit

  internal val lambda_103: LazyItemScope.(Composer, Int) -> Unit =
     composableLambdaInstance(498062266, false, `ComposableSingletons$MainActivityKt$6`.INSTANCE) as LazyItemScope.(Composer, Int) -> Unit

  /**
   * This is the last of the three LazyItemScope entries (102 to 104), which point at $5, $6 and $7
   * in turn.
   */
  internal val lambda_104: LazyItemScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-762294569, false, `ComposableSingletons$MainActivityKt$7`.INSTANCE) as LazyItemScope.(Composer, Int) -> Unit

  internal val lambda_105: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-615346597, false, `ComposableSingletons$MainActivityKt$8`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_106: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1304681684, false, `ComposableSingletons$MainActivityKt$9`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_107: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-338867843, false, `ComposableSingletons$MainActivityKt$10`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * lambda_108 sorts just before lambda_109 ($12) and lambda_11 ($13), which puts it at $11.
   */
  internal val lambda_108: (Composer, Int) -> Unit =
     composableLambdaInstance(-965104608, false, `ComposableSingletons$MainActivityKt$11`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_109: (Composer, Int) -> Unit =
     composableLambdaInstance(-1359218340, false, `ComposableSingletons$MainActivityKt$12`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_11 took $13, so the three-digit names lambda_110 to lambda_119 continue from $14.
   */
  internal val lambda_110: (Composer, Int) -> Unit =
     composableLambdaInstance(-2143192688, false, `ComposableSingletons$MainActivityKt$14`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_111: (Composer, Int) -> Unit =
     composableLambdaInstance(2078790905, false, `ComposableSingletons$MainActivityKt$15`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_112: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1815623581, false, `ComposableSingletons$MainActivityKt$16`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_113: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(1659643039, false, `ComposableSingletons$MainActivityKt$17`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_114: (Composer, Int) -> Unit =
     composableLambdaInstance(-1750094415, false, `ComposableSingletons$MainActivityKt$18`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_115: (Composer, Int) -> Unit =
     composableLambdaInstance(-184592180, false, `ComposableSingletons$MainActivityKt$19`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_116: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(239369670, false, `ComposableSingletons$MainActivityKt$20`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_117: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(665924168, false, `ComposableSingletons$MainActivityKt$21`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  /**
   * 14 + 8 = 22: lambda_118 is the ninth of the ten names that start at $14.
   */
  internal val lambda_118: (Composer, Int) -> Unit =
     composableLambdaInstance(968277722, false, `ComposableSingletons$MainActivityKt$22`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_119: (Composer, Int) -> Unit =
     composableLambdaInstance(1030904975, false, `ComposableSingletons$MainActivityKt$23`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * lambda_12 took $24, so lambda_120 to lambda_124 take $25 to $29.
   */
  internal val lambda_120: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-907170843, false, `ComposableSingletons$MainActivityKt$25`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_121: RowScope.(Composer, Int) -> Unit =
     composableLambdaInstance(-480616345, false, `ComposableSingletons$MainActivityKt$26`.INSTANCE) as RowScope.(Composer, Int) -> Unit

  internal val lambda_122: (Composer, Int) -> Unit =
     composableLambdaInstance(-178262791, false, `ComposableSingletons$MainActivityKt$27`.INSTANCE) as (Composer, Int) -> Unit

  internal val lambda_123: (Composer, Int) -> Unit =
     composableLambdaInstance(786002378, false, `ComposableSingletons$MainActivityKt$28`.INSTANCE) as (Composer, Int) -> Unit

  /**
   * This is the last field declared, and it is set last when the object is first touched. Its body
   * is $29, and the next suffix, $30, belongs to lambda_13.
   */
  internal val lambda_124: (Composer, Int) -> Unit =
     composableLambdaInstance(-115635538, false, `ComposableSingletons$MainActivityKt$29`.INSTANCE) as (Composer, Int) -> Unit
}
