/*
 * Renders one question from QUESTIONS at the view model's index. Each index change redraws the
 * title, the answer, the n/total counter and the background from BACKGROUNDS at the same index.
 * The two click listeners are given this fragment, and changeQuestion passes the list size so the
 * view model can keep the index in range.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.R
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.FragmentQuestionBinding
import com.gartelix.galtetec.vm.QuestionVm
import com.welsalia.base.arch.BackClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Common questions, one at a time, with its answer; tvLast and tvNext move between them. */
class QuestionFragment : MyBaseVmFragment<FragmentQuestionBinding, QuestionVm>() {
    override val mViewModel: QuestionVm by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.ivBack.setOnClickListener(BackClickListener(this, 0))
        mViewBinding.tvLast.setOnClickListener(QuestionDecrementClickListener(this))
        mViewBinding.tvNext.setOnClickListener(QuestionIncrementClickListener(this))
        // The index is used unchecked in both tables, so the view model must keep it from 0 up to
        // QUESTIONS.size minus one.
        mViewModel.index.observe(viewLifecycleOwner) { i ->
            mViewBinding.tvQuestionTitle.text = QUESTIONS[i].first
            mViewBinding.tvAnswer.text = QUESTIONS[i].second
            // Counts from 1: index 0 shows 1/9.
            mViewBinding.tvProgress.text = "${i + 1}/${QUESTIONS.size}"
            mViewBinding.llQuestion.setBackgroundResource(BACKGROUNDS[i])
        }
    }

    /** Moves step questions on, staying within the list. */
    fun changeQuestion(step: Int) = mViewModel.move(step, QUESTIONS.size)

    companion object {
        private val BACKGROUNDS = intArrayOf(
            R.drawable.background_question_1, R.drawable.background_question_2, R.drawable.background_question_3,
            R.drawable.background_question_4, R.drawable.background_question_5, R.drawable.background_question_6,
            R.drawable.background_question_7, R.drawable.background_question_8, R.drawable.background_question_9
        )
        // Every question needs a background at the same index in BACKGROUNDS, or showing that
        // index throws.
        private val QUESTIONS = listOf(
            "如何识别发票？" to "点击首页的图片识别，选择发票图片，应用读取发票上的二维码并保存发票。",
            "识别失败怎么办？" to "请确认图片清晰、发票二维码完整，再重新选择图片。",
            "按类型识别支持哪些票据？" to "增值税发票、火车票、机动车发票和出租车票。",
            "识别后的发票保存在哪里？" to "保存在发票夹中，首页显示最近的三张。",
            "如何查验发票？" to "在发票查验中填写发票代码、号码、开票日期和校验码。",
            "如何删除发票？" to "在发票夹中左滑发票，确认后删除。",
            "如何压缩PDF发票？" to "点击首页的PDF压缩，选择PDF文件。",
            "如何管理发票抬头？" to "在发票抬头页可以新增、编辑、复制和删除抬头。",
            "如何计算个税？" to "在个税计算页填写收入、社保和专项扣除后点击计算。"
        )
    }
}
