/*
 * Shows the reward-centre tasks in a horizontal list and highlights the first task that is not
 * completed. The view model's reward LiveData feeds the list. refreshTasks runs after the observer
 * is registered, and each result rebuilds all the rows. A tap anywhere on the fragment's view
 * opens the reward centre route.
 */
package com.zebra.account.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.account.R
import prirodex.RouteBuilder
import reward.item.NewTaskItem

/** The newcomer tasks in a row, the first unfinished one highlighted; a tap opens the task centre. */
class NewTasksFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_new_task, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rv = view.findViewById<RecyclerView>(R.id.rv)!!
        rv.linear(RecyclerView.HORIZONTAL).setup {
            addType<NewTaskItem>(R.layout.item_new_task)
        }
        view.setOnClickListener { RouteBuilder(view.context, "/reward_center").navigate() }
        val viewModel = ViewModelProvider(this)[RewardCenterViewModel::class.java]
        viewModel.rewardLiveData.observe(viewLifecycleOwner) { bean ->
            val tasks = bean.tasks.orEmpty()
            // indexOfFirst gives -1 when every task is completed, so no row is highlighted. For
            // tasks that are done, open and open, only index 1 is marked.
            val first = tasks.indexOfFirst { !it.isCompleted() }
            rv.models = tasks.mapIndexed { i, task -> NewTaskItem(task, i == first) }
        }
        viewModel.refreshTasks()
    }
}
